/*
 * Exercises the NativeUtils file helpers on Robolectric's storage. Paths passed to write, read and
 * checkFileExist are relative to the external storage directory, and the clear calls act on the
 * activity's cache directory. Nothing is written or read back while storage is not mounted.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.cocos2dx.fishingjoy2016.NativeUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class NativeUtilsTest extends GameTestBase {
	private File cached(String name, boolean folder) throws IOException {
		File file = new File(activity.getCacheDir(), name);
		// mkdir and createNewFile return false when the entry already exists, so a leftover from
		// an earlier run fails here rather than in the later checks.
		assertTrue(folder ? file.mkdir() : file.createNewFile());
		return file;
	}

	@Test
	public void savesFilesUnderExternalStorageAndClearsTheCache() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		NativeUtils.createFolder("fishjoy", "save");
		NativeUtils.write("fishjoy/save/record.txt", "line one\nline two");
		assertTrue(new File(Environment.getExternalStorageDirectory(), "fishjoy/save/record.txt").isFile());
		assertEquals("line one\nline two", NativeUtils.read("fishjoy/save/record.txt"));
		assertTrue(NativeUtils.checkFileExist("fishjoy/save/record.txt"));
		assertFalse(NativeUtils.checkFileExist("fishjoy/save/other.txt"));

		cached("image.png", false);
		cached("empty", true);
		NativeUtils.clearAllCache();
		// The empty folder is removed too, not only the file.
		assertEquals(0, activity.getCacheDir().listFiles().length);
	}

	@Test
	public void clearCacheDeletesTheFileNamedOrAtTheEndOfAPath() throws IOException {
		File exact = cached("save.dat", false);
		File contained = cached("img", false);
		NativeUtils.clearCache(activity.getCacheDir() + "/save.dat");
		// This deletes nothing, because "img_01.png" is neither the cached name "img" nor ends in
		// it. The full path ending in "/save.dat" does remove save.dat.
		NativeUtils.clearCache("img_01.png");
		assertFalse(exact.exists());
		assertTrue(contained.exists());
	}

	@Test
	public void withoutMountedStorageNothingIsReadOrWritten() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		NativeUtils.write("record.txt", "data");
		assertFalse(new File(Environment.getExternalStorageDirectory(), "record.txt").exists());
		assertNull(NativeUtils.read("record.txt"));
		assertTrue(NativeUtils.checkFileExist("record.txt"));
	}
}
