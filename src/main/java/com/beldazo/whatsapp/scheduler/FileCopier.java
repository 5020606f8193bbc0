package com.beldazo.whatsapp.scheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileCopier {

	/**
	 * If the source file is missing, nothing happens. Errors are printed and not thrown, and the
	 * streams are only closed when the copy succeeds.
	 */
	public static void copyFile(File src, File dest){
		try {
			if (src.exists()) {
				if (!dest.exists())
					dest.createNewFile();
				
				FileInputStream fis = new FileInputStream(src);
				FileOutputStream fos = new FileOutputStream(dest);
	
				FileChannel sourceChannel = fis.getChannel();
				FileChannel destChannel = fos.getChannel();
				// A single transferTo call may copy fewer bytes than the full size.
				sourceChannel.transferTo(0, sourceChannel.size(), destChannel);
	
				sourceChannel.close();
				destChannel.close();    
				fis.close();
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
