/*
 * Static helpers that move bytes between streams, files, Base64 text and strings. None keeps
 * state, and none closes an input stream it was given.
 */
package org.cocos2dx.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util
{
	public static byte[] InputStreamToByte(InputStream in) throws IOException
	{
		ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
		int ch;
		// Reads one byte per call until end of stream, so a stream that never ends never returns.
		while ((ch = in.read()) != -1)
		{
			bytestream.write(ch);
		}
		byte bytes[] = bytestream.toByteArray();
		bytestream.close();
		return bytes;
	}


	public static InputStream byteTOInputStream(byte[] in) throws Exception
	{
		return new ByteArrayInputStream(in);
	}


	public static void decoderBase64File(String base64Code, String savePath) throws Exception
	{
        	// Writing to savePath replaces any content the file already had.
        	byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
		FileOutputStream out = new FileOutputStream(savePath);
		out.write(buffer);
		out.close();
	}

	public static String encodeBase64File(String path) throws Exception
	{
		File file = new File(path);
		FileInputStream inputFile = new FileInputStream(file);
		// The buffer is sized from the file length cast to int. DEFAULT flags make the encoded
		// text wrap with line breaks every 76 characters.
		byte[] buffer = new byte[(int) file.length()];
		inputFile.read(buffer);
		inputFile.close();
        	return Base64.encodeToString(buffer, Base64.DEFAULT);
	}


	public static String inputStream2String(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Copies in chunks of up to 4096 bytes, each appended in order.
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) != -1; )
		{
			out.write(b, 0, n);
		}
		// The whole stream is turned into text at once, with the platform default charset.
		return out.toString();
	}

}
