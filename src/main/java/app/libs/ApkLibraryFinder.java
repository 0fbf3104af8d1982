package app.libs;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import logging.DebugLogger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds a native library file inside this app's base APK and split APKs.
 */
public final class ApkLibraryFinder {

  /**
   * The ZipFile is returned still open. Closing it falls to whoever receives this result.
   */
  public static final class LibraryLocation {
    public ZipFile zipFile;
    public ZipEntry zipEntry;
  }

  /**
   * Returns the first match. APKs are scanned in getApkPaths order, and within each APK the ABIs
   * are checked in the order given, so earlier ABIs win. Returns null if no APK opens or none
   * holds the library.
   */
  public static LibraryLocation findLibraryInApks(
      final Context context,
      final String[] supportedAbis,
      final String libraryFileName,
      final DebugLogger logger) {

    // 1. Read all the APKs of this app
    final String[] apkPaths = getApkPaths(context);

    for (final String apkPath : apkPaths) {

      // 2. Try to open the APK archive for reading; retry on IOExceptions.
      ZipFile zipFile = null;
      int tries = 0;
      // Opening is tried at most 5 times. An APK that fails every time is skipped, not treated as
      // a fatal error.
      while (tries++ < 5) {
        try {
          zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
          break;
        } catch (final IOException ignored) {
          // Do nothing until we retry or fail due to too many retries...
        }
      }
      if (zipFile == null) {
        continue;
      }

      // 3. Look for the library in all supported ABIs and, if found, return a handle.
      // The lookup is attempted up to 5 times.
      tries = 0;
      ZipEntry zipEntry;
      // Each pass checks every ABI. A miss in all of them repeats the same lookups until 5 passes
      // have run.
      while (tries++ < 5) {
        for (final String supportedAbi : supportedAbis) {
          /*
          If this specific apk contains a library entry for the specific ABI that we're looking
          for, return it.
          */
          final String libPath = "lib" + File.separatorChar + supportedAbi +
                                 File.separatorChar + libraryFileName;
          // For example, ABI "arm64-v8a" and file "libfoo.so" give "lib/arm64-v8a/libfoo.so" where
          // separatorChar is '/'.
          logger.log("Looking for %s in APK %s...", libPath, apkPath);
          zipEntry = zipFile.getEntry(libPath);
          if (zipEntry != null) {
            final LibraryLocation result = new LibraryLocation();
            result.zipFile = zipFile;
            result.zipEntry = zipEntry;
            return result;
          }
        }
      }
      // Reached only when nothing matched. On a match the archive stays open inside the result.
      closeQuietly(zipFile);
    }

    return null;
  }

  /**
   * Returns the names of the ABI directories that hold libraryFileName across all APKs. The
   * HashSet removes duplicates and leaves the order unspecified.
   */
  public static String[] listLibraryNames(final Context context,
      final String libraryFileName) {

    // 1. Read all the APKs of this app
    final char sep = File.separatorChar;
    // matches() must cover the whole entry name, and group(1) is the one segment after "lib/". For
    // example, "lib/x86_64/libfoo.so" yields "x86_64".
    final Pattern APP_LIB_NAME_PATTERN = Pattern.compile("lib" + sep + "([^\\" + sep + "]*)" + sep + libraryFileName);
    final HashSet<String> result = new HashSet<>();

    final String[] apkPaths = getApkPaths(context);
    for (final String apkPath : apkPaths) {
      // 2. Try to open the APK archive for reading
      ZipFile zipFile;

      // An APK that fails to open is skipped, with no retry here.
      try {
        zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
      } catch (final IOException ignored) {
        continue;
      }
      ZipEntry zipEntry;

      // 3. Look for the library in all APK entries
      final Enumeration<? extends ZipEntry> entries = zipFile.entries();
      while (entries.hasMoreElements()) {
        zipEntry = entries.nextElement();
        final Matcher matcher = APP_LIB_NAME_PATTERN.matcher(zipEntry.getName());
        if (matcher.matches()) {
          final String libAbi = matcher.group(1);
          result.add(libAbi);
        }
      }
      closeQuietly(zipFile);
    }

    // An empty array when no APK holds the library.
    return result.toArray(new String[result.size()]);
  }

  /**
   * Reads the list of APKs for a context.
   */
  public static String[] getApkPaths(final Context context) {
    final ApplicationInfo appInfo = context.getApplicationInfo();
    final String[] splitSourceDirs = appInfo.splitSourceDirs;
    if (splitSourceDirs != null && splitSourceDirs.length != 0) {
      final String[] apkPaths = new String[splitSourceDirs.length + 1];
      apkPaths[0] = appInfo.sourceDir;
      System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
      return apkPaths;
    }
    return new String[]{appInfo.sourceDir};
  }

  /**
   * Silently close a {@link Closeable} resource.
   */
  public static void closeQuietly(final Closeable closeable) {
      if (closeable != null) {
          try {
              closeable.close();
          } catch (final IOException ignored) { }
      }
  }
}
