/*
 * Static HTTP helpers plus the zlib compression used by the compressed endpoints. postZlib
 * deflates a string body, posts it and inflates the reply, and getZlib inflates the body of a GET
 * reply; both decode the result as UTF-8. Because decompress falls back to its input, a reply that
 * is not zlib passes through as plain bytes. Failure handling differs per method: get returns an
 * empty string, post only logs, postZlib returns null, and getZlib throws.
 */
package org.cocos2dx.Network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class HTTPMethod {
	private static final String TAG = "HTTPMethod";
	/**
	 * Deflates data at the default level into a zlib stream, draining up to 1024 bytes per pass,
	 * so 3000 compressed bytes take at least three passes; on any exception the input is returned
	 * unchanged.
	 */
	public static byte[] compress(byte[] data) {
		byte[] output = data;
		Deflater deflater = new Deflater();
		deflater.reset();
		deflater.setInput(data);
		deflater.finish();
		// 创建一个新的byte数组输出流，这里第二个参数为输出流的大小
		// 值，当然这个字节数组输出流的大小是可变的。
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
		try {
			byte[] buf = new byte[1024];
			while (!deflater.finished()) {
				// 使用deflate进行压缩
				int count = deflater.deflate(buf);
				// 将压缩的内容输出到字节数组输出流bos中
				bos.write(buf, 0, count);
			}
			// 得到压缩后的数据
			output = bos.toByteArray();
		} catch (Exception e) {
			output = data;
			e.printStackTrace();
		} finally {
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// end frees the Deflater's native buffers; it runs after the try block, so both the
		// success path and the fallback path release them.
		deflater.end();

		return output;
	}
	
	/**
	 * Input that is not zlib data, or that ends before the zlib data does, makes inflate fail, and
	 * the original bytes are returned as they are.
	 */
	public static byte[] decompress(byte[] data) {
		byte[] output = data;
		Inflater inflater = new Inflater();
		inflater.reset();
		inflater.setInput(data);
		// 创建一个新的byte数组输出流
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
		try {
			byte[] buf = new byte[1024];
			// 判断是否压缩数据已经单独处理完毕
			while (!inflater.finished()) {
				// 使用inflate进行解压缩
				int count = inflater.inflate(buf);
				// Empty or truncated input: no more bytes will come, so it fails like non-zlib input.
				if (count == 0 && inflater.needsInput()) {
					throw new DataFormatException("truncated zlib data");
				}
				// 将解压缩后的数据放入byte数组输出流中
				bos.write(buf, 0, count);
			}

			// 得到解压缩后的数据
			output = bos.toByteArray();
		} catch (Exception e) {
			output = data;
			e.printStackTrace();
		} finally {
			try {
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		inflater.end();
		return output;
	}
	
	/**
	 * Returns the body of any response, whatever its status, with each line ending in the platform
	 * line separator, so a non-empty result always ends with one; any failure yields an empty
	 * string.
	 */
	public static String get(String url){
		String result = "";
		BufferedReader in = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			HttpResponse response = client.execute(request);
			in = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));
			StringBuffer sb = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			while ((line = in.readLine()) != null) {
				sb.append(line + NL);
			}
			in.close();
			result = sb.toString();

		} catch (Exception e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(TAG, e.toString());
				}
			}
		}
		return result;
	}

	/**
	 * Reads the stream to its end without closing it; callers close it themselves.
	 */
	public static byte[] getBytes(InputStream is) throws Exception {
		int len;
		byte[] buf = new byte[1024];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((len = is.read(buf)) != -1) {
			bos.write(buf, 0, len);
		}
		return bos.toByteArray();
	}
	
	public static String getZlib(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// Only a 15-second connect timeout is set. A non-200 status throws; otherwise the body is
		// inflated, or kept as it is if it is not zlib, and decoded as UTF-8.
		conn.setConnectTimeout(15000);
		conn.setRequestMethod("GET");
		if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			 InputStream inputStream = conn.getInputStream();
			 byte[] compressed = HTTPMethod.getBytes(inputStream);
			 compressed = HTTPMethod.decompress(compressed);
			 inputStream.close();
			 conn.disconnect();
			 return new String(compressed,"UTF-8");
		} else {
			conn.disconnect();
			throw (new Exception("huo qu shu ju lai yuan xin xi fail"));
		}
	}
	
	public static void post(String url, List<NameValuePair> params){
		BufferedReader in = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost request = new HttpPost(url);
			// The parameters are URL-encoded into the request body; the reply is only logged, and
			// errors are logged rather than thrown.
			request.setEntity(new UrlEncodedFormEntity(params));
			HttpResponse response = client.execute(request);			

			in = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));
			StringBuffer sb = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			while ((line = in.readLine()) != null) {
				sb.append(line + NL);
			}
			in.close();
			String result = sb.toString();
			Log.i(TAG,result);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(TAG, e.toString());
				}
			}
		}
	}
	
	public static String postZlib(String url, String dataString) throws Exception {
		String ret = null;
		// Without a network it returns null before building any request, the same value a failure
		// inside the try returns; the declared exception never leaves this method, since every
		// Exception is caught.
		if(!DeviceWrapper.networkAvailable()){
			return ret;
		}
		try {
			DefaultHttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(url);

			byte[] compressed = HTTPMethod.compress(dataString.getBytes());
			// The entity's length is the compressed size, so the request carries that
			// Content-Length with a body of raw zlib bytes.
			InputStreamEntity entity = new InputStreamEntity(new ByteArrayInputStream(compressed),
					compressed.length);
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			byte[] returnData = HTTPMethod.getBytes(response.getEntity().getContent());
			returnData = HTTPMethod.decompress(returnData);

			ret = new String(returnData, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
