/*
 * Robolectric test of ApkLibraryFinder against two small zips written as the app's base and split
 * APKs. findLibraryInApks searches ABIs in the caller's order, looking across the base and split
 * files, and returns null for a missing name. listLibraryNames reports every ABI directory holding
 * the name. The test then checks that no APK file is left open and that a debug line was logged
 * for the search.
 */
package app.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import logging.DebugLogger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApkLibraryFinderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a zip whose entries each hold a single byte. Only the entry paths matter to the
     * finder.
     */
    private String apk(String name, String... entries) throws Exception {
        File file = folder.newFile(name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(1);
                zip.closeEntry();
            }
        }
        return file.getPath();
    }

    /** Whether this process still holds the file open (Linux lists its descriptors in /proc). */
    private static boolean open(String path) throws Exception {
        // Each entry in /proc/self/fd links to an open file, and canonical paths resolve those
        // links, so this check works only on Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (new File(path).getCanonicalPath().equals(fd.getCanonicalPath())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void findsInAbiOrderAcrossBaseAndSplitListsAbisAndLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        // The base holds libfoo.so for arm64-v8a and x86_64, and the split holds libbar.so for
        // armeabi-v7a and libfoo.so for x86.
        info.sourceDir = apk("base.apk", "lib/arm64-v8a/libfoo.so", "lib/x86_64/libfoo.so");
        info.splitSourceDirs = new String[] {apk("split.apk", "lib/armeabi-v7a/libbar.so", "lib/x86/libfoo.so")};
        // x86_64 comes first here, so it wins over arm64-v8a even though arm64-v8a is written
        // first in the base.
        String[] abis = {"x86_64", "arm64-v8a", "armeabi-v7a"};
        DebugLogger logger = new DebugLogger();

        // The caller owns the returned ZipFile and closes it, which is why the open-file check
        // below passes.
        ApkLibraryFinder.LibraryLocation foo = ApkLibraryFinder.findLibraryInApks(app, abis, "libfoo.so", logger);
        assertEquals(info.sourceDir, foo.zipFile.getName());
        assertEquals("lib/x86_64/libfoo.so", foo.zipEntry.getName());
        foo.zipFile.close();

        // libbar.so exists only in the split, so the search has to reach the split list.
        ApkLibraryFinder.LibraryLocation bar = ApkLibraryFinder.findLibraryInApks(app, abis, "libbar.so", logger);
        assertEquals(info.splitSourceDirs[0], bar.zipFile.getName());
        assertEquals("lib/armeabi-v7a/libbar.so", bar.zipEntry.getName());
        bar.zipFile.close();

        assertNull(ApkLibraryFinder.findLibraryInApks(app, abis, "libnone.so", logger));

        // listLibraryNames takes no ABI list, so x86 from the split appears even though it is not
        // in abis.
        assertEquals(new HashSet<>(Arrays.asList("arm64-v8a", "x86_64", "x86")),
                new HashSet<>(Arrays.asList(ApkLibraryFinder.listLibraryNames(app, "libfoo.so"))));
        // Neither the lookup that found nothing nor listLibraryNames may leave an APK open.
        assertFalse(open(info.sourceDir));
        assertFalse(open(info.splitSourceDirs[0]));

        // DebugLogger writes at DEBUG under its own tag, and this message is logged for the split
        // APK while searching for libbar.so.
        assertTrue(ShadowLog.getLogsForTag(DebugLogger.TAG).stream().anyMatch(log -> log.type == Log.DEBUG
                && log.msg.equals("Looking for lib/armeabi-v7a/libbar.so in APK " + info.splitSourceDirs[0] + "...")));
    }
}
