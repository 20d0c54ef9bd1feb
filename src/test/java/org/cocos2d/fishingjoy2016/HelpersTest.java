/*
 * Tests small utilities: HTTPMethod's compress and decompress round trip and its handling of bad
 * input, HTTPMethod.get against the region service, Base64Util's file and stream helpers, and
 * FileCopy.getDexMd5 over the app's APK.
 */
package org.cocos2d.fishingjoy2016;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.Network.HTTPMethod;
import org.cocos2dx.utils.Base64Util;
import org.cocos2dx.utils.FileCopy;
import org.junit.Test;

public class HelpersTest extends GameTestBase {
	@Test
	public void httpHelpersDeflateAndGetTheRegion() {
		byte[] text = "appid,channel,uid,mac,contact,version,device,message,imsi".getBytes(StandardCharsets.UTF_8);
		byte[] deflated = HTTPMethod.compress(text);
		// The deflated bytes must differ, so the round trip proves decompress really inflated
		// rather than passing bytes through.
		assertFalse(Arrays.equals(text, deflated));
		assertArrayEquals(text, HTTPMethod.decompress(deflated));

		// The one-line reply comes back with a line separator appended.
		assertEquals("{\"flag\":1,\"info\":[{\"area\":\"Beijing\"}]}" + System.getProperty("line.separator"),
				HTTPMethod.get("https://geo.location-service.example/json/appid=YOUR_GEO_APP_ID&channal=000023"));
	}

	@Test
	public void inputThatIsNotZlibOrIsTruncatedComesBackUnchanged() throws Exception {
		byte[] plain = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
		// Bytes that are not zlib data are returned as given instead of raising an error.
		assertArrayEquals(plain, HTTPMethod.decompress(plain));
		// Eight bytes cut the zlib stream mid-data; decompress runs on its own thread under a
		// ten-second limit so a hang fails the test instead of blocking it.
		byte[] truncated = Arrays.copyOf(HTTPMethod.compress(plain), 8);
		FutureTask<byte[]> inflating = new FutureTask<byte[]>(() -> HTTPMethod.decompress(truncated));
		new Thread(inflating).start();
		assertArrayEquals(truncated, inflating.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void base64HelpersRoundTripAFile() throws Exception {
		byte[] data = new byte[200];
		for (int i = 0; i < data.length; i++) {
			// i * 7 wraps when cast to byte, so the data includes negative values, e.g. i = 19
			// gives 133, stored as -123.
			data[i] = (byte) (i * 7);
		}
		File source = new File(activity.getCacheDir(), "source.bin");
		File copy = new File(activity.getCacheDir(), "copy.bin");
		Files.write(source.toPath(), data);
		// encodeBase64File returns the file as a Base64 string, which decoderBase64File writes
		// back out at the copy path.
		Base64Util.decoderBase64File(Base64Util.encodeBase64File(source.getPath()), copy.getPath());
		assertArrayEquals(data, Base64Util.InputStreamToByte(new FileInputStream(copy)));
		assertEquals("notice text", Base64Util.inputStream2String(
				new ByteArrayInputStream("notice text".getBytes())));
		// The 4096-byte read ends inside the three bytes of the last character.
		String straddling = "a".repeat(4095) + "鱼";
		// Equality holds only if the character split across reads is decoded whole.
		assertEquals(straddling, Base64Util.inputStream2String(
				new ByteArrayInputStream(straddling.getBytes(StandardCharsets.UTF_8))));
	}

	@Test
	public void dexChecksumIsNullWithoutAClassesDexThenTheMd5OfIt() throws Exception {
		// Before sourceDir points at a zip holding classes.dex, the result is the four-letter
		// string "null", not a Java null.
		assertEquals("null", FileCopy.getDexMd5());
		File apk = new File(activity.getCacheDir(), "app.apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("classes.dex"));
			zip.write("dex\n183".getBytes(StandardCharsets.UTF_8));
		}
		// Pointing sourceDir at the written zip makes getDexMd5 hash its classes.dex entry, giving
		// the hex digest expected below.
		activity.getApplicationInfo().sourceDir = apk.getPath();
		assertEquals("00d4867ae14b1188b5bec31225ee7e86", FileCopy.getDexMd5());
	}
}
