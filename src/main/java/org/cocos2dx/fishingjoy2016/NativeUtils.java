/*
 * Static helpers that resolve relative paths against the external storage root to check, create,
 * read and write files there, plus helpers that delete entries from the activity's cache directory
 * and collect subfolder names. Every storage method first calls getSystemStorage, and each has its
 * own result when that returns null: checkFileExist reports true, read returns null, and write and
 * createFolder do nothing. Read and write errors are caught and ignored. filesList is static state
 * that checkFistRoot only appends to.
 */
package org.cocos2dx.fishingjoy2016;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class NativeUtils {
	
	/**
	 * When true, CCLog sends each message at error level under the tag "Fish"; when false, CCLog
	 * logs nothing.
	 */
	public static boolean logDebug = true;
	public static String exAssetsPath = "";
	
	public static void CCLog(String s)
	{
		if (logDebug) {
			Log.e("Fish", s);
		}
	}
	
	// 判断是否存在指定文件
	public static boolean checkFileExist(String filename)
	{
		File file;
		String root = NativeUtils.getSystemStorage();
		// With no mounted storage the file is reported as present, so a caller never sees false in
		// that case.
		if (root == null) {
			return true;
		}
		else {
			root += "/";
			root += filename;
		}
		 
		file = new File(root);
		return file.exists();
	}
	
	public static void  createFolder(String parent, String folder){

		String root = NativeUtils.getSystemStorage();
		if (root == null) {
			return;
		}
		
		root += "/";
		root += parent;
    	File prjDir = new File(root + "/" + folder);
    	// mkdirs also creates any missing parent folders; its boolean result is not checked.
    	prjDir.mkdirs();
    	
	}

	// 获取 SD 卡路径
	public static String getSystemStorage()
	{
		String rtnVal = null;
		// Only the MEDIA_MOUNTED state counts, so read-only or removed storage yields null.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);  
        if(sdCardExist)  
        {                               
        	rtnVal = Environment.getExternalStorageDirectory().getAbsolutePath();  
        } 
        
        return rtnVal;
	}
	
	public static String read(String filePath)
	{
		String root = NativeUtils.getSystemStorage();
		
		if (root == null) {
			return null;
		}
		else {
			root += "/";
			root += filePath;
		}
		
		File file = new File(root);
		
		// If opening or reading fails, the IOException is swallowed and the text appended so far
		// is returned, which may be empty.
		StringBuffer sb = new StringBuffer();
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));
			char[] buffer = new char[1024];
			int len;
			// Reads characters, not lines, so the text comes back with its line breaks.
			while ((len = in.read(buffer)) != -1) {
				sb.append(buffer, 0, len);
			}
			in.close();
		} catch (IOException e) {			
		}
		
		return sb.toString();
	}

	public static void write(String filePath, String s)
	{
		String root = NativeUtils.getSystemStorage();
		if (root == null) {
			return;
		}
		else {
			root += "/";
			root += filePath;
		}
		
		File file = new File(root);
		try {
			// FileWriter without an append flag truncates an existing file or creates a new one.
			BufferedWriter out = new BufferedWriter(new FileWriter(file)); 
			out.write(s); 
			out.close(); 
		} catch (IOException e) {
		}
	}
	
	public static void clearAllCache() {
		try {
			if (DeviceWrapper.getActivity() != null) {
				File cacheDir = DeviceWrapper.getActivity().getCacheDir();
				if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
					File[] cacheFiles = cacheDir.listFiles();
					// Only direct children are deleted; File.delete does not remove a directory
					// that still has contents.
					for (File file : cacheFiles) {
						file.delete();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clearCache(String name) {
		try {
			if (DeviceWrapper.getActivity() != null) {
				File cacheDir = DeviceWrapper.getActivity().getCacheDir();
				if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
					File[] cacheFiles = cacheDir.listFiles();
					for (File file : cacheFiles) {
						// Matches an exact name or a path that ends in the name. Only the first
						// match is deleted.
						if (name.equals(file.getName()) || name.endsWith(File.separator + file.getName())) {
							file.delete();
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Filled by checkFistRoot across calls, so repeated scans add names again.
	 */
	static ArrayList<String> filesList = new ArrayList<String>();  
	
	/**
	 * Adds the names of f's immediate subdirectories, not recursing; if f is not a directory
	 * nothing is added.
	 */
	public static void checkFistRoot(File f){  
	    if(f.isDirectory()){   
	    	File[] files=f.listFiles();
	    	for (int i = 0; i < files.length; i++) {  
	    	File child=files[i];
	    	if (child.isDirectory()) {
	    		filesList.add(child.getName());//记录文件夹的名字
	    	  }  
	    	}
        }  
	}
}
