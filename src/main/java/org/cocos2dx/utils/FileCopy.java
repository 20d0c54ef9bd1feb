/*
 * Computes and caches the MD5 of the classes.dex packed inside the app's own APK. It reads the APK
 * with ZipInputStream and writes the dex to the app's files directory before hashing it. The
 * signing certificate entry is copied next to it as CERT.RSA during the same pass. getDexMd5 does
 * this work only while the cached value is the string "null", so after one success later calls
 * return the stored hex string without reopening the APK. DeviceWrapper.getActivity() must return
 * a live activity whenever the work runs.
 */
package org.cocos2dx.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cocos2d.fishingjoy2016.R;
import org.cocos2dx.fishingjoy2016.DeviceWrapper;

public class FileCopy{
    static private FileCopy instance = null;
    static private File mAppDirectory;
    static private String dexMd5 = "null";

    // Extracts classes.dex and the signing certificate from the APK and returns the MD5 of the dex
    static public String getDexMd5(){
        // The string "null" means not yet computed. It is also what the method returns when no
        // storage directory exists, when the APK holds no classes.dex or when extraction throws.
        if("null".equals(dexMd5))
        {

            // The external files directory is preferred, and the internal files directory is used
            // when external storage gives null.
            mAppDirectory = DeviceWrapper.getActivity().getExternalFilesDir(null);
            if (mAppDirectory == null)
            {
                mAppDirectory = DeviceWrapper.getActivity().getFilesDir();
            }
            if (mAppDirectory == null)
            {
                return dexMd5;
            }

            try {
                R.class.getResourceAsStream("/classes.dex");
                File file = new File(mAppDirectory, "classes.dex");
                // Creates the directory if needed, so FileOutputStream can open the file below.
                file.getParentFile().mkdirs();

                File cerFile = new File(mAppDirectory, "CERT.RSA");
                // sourceDir is the path of the installed APK, which is read here as a plain zip
                // archive.
                File source = new File(DeviceWrapper.getActivity().getApplicationInfo().sourceDir);
                ZipInputStream zinput = new ZipInputStream(new FileInputStream(source));
                ZipEntry entry;
                // Entries are visited once, in archive order. Each getNextEntry positions the
                // stream so that the reads below return only that entry's bytes.
                while ((entry = zinput.getNextEntry())!=null){
                    if (entry.isDirectory()){
                        continue;
                    } else {
                        String entryName = entry.getName();
                        if (entryName.equals("classes.dex")){
                            OutputStream output = new FileOutputStream(file);
                            int len=0;
                            byte[] buffer = new byte[1024];
                            // A read of 0 bytes is followed by a single-byte read, which either
                            // writes that byte or ends the copy at the end of the entry.
                            while ( (len = zinput.read(buffer)) != -1 ) {
                                if (len != 0) {
                                    output.write(buffer, 0, len);
                                } else {
                                    int c = zinput.read();
                                    if (c < 0) {
                                        break;
                                    } else {
                                        output.write(c);
                                    }
                                }
                            }
                            output.close();
                        }else if (entryName.equals("META-INF/CERT.RSA")||entryName.equals("META-INF/KEY_STOR.RSA")){
                            OutputStream output = new FileOutputStream(cerFile);
                            int len=0;
                            byte[] buffer = new byte[1024];
                            while ( (len = zinput.read(buffer)) != -1 ) {
                                if (len != 0) {
                                    output.write(buffer, 0, len);
                                } else {
                                    int c = zinput.read();
                                    if (c < 0) {
                                        break;
                                    } else {
                                        output.write(c);
                                    }
                                }
                            }
                            output.close();
                        }
                    }
                }
                zinput.closeEntry();
                zinput.close();

                // If no classes.dex file is in the directory, the cache stays "null", so the next
                // call tries the whole extraction again.
                if ( !file.isFile() )
                {
                    return dexMd5;
                }


                MessageDigest msgDigest = null;
                byte[] buffer = new byte[1024];
                int read;

                try
                {
                    msgDigest = MessageDigest.getInstance("MD5");
                    FileInputStream fis = new FileInputStream(file);

                    // Each update takes at most 1024 bytes, so a 2500-byte dex needs at least
                    // three updates, for example 1024, 1024 and 452.
                    while ((read = fis.read(buffer, 0, 1024)) != -1)
                    {
                        msgDigest.update(buffer, 0, read);

                    }
                    fis.close();
                }
                catch ( Exception e )
                {
                    e.printStackTrace();

                }

                // Signum 1 keeps the value positive; %032x keeps leading zeros, so all 32 characters.
                dexMd5 = String.format("%032x", new BigInteger(1,msgDigest.digest()));

            }catch (Exception e){
                // The cached value is left as it was, so after a first-run failure the next call
                // repeats the extraction and hashing.
                e.printStackTrace();
            }
        }

        return dexMd5;
    }

}
