package com.beldazo.whatsapp.scheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileCopier {

	/**
	 * If the source file is missing, nothing happens. Errors are printed and not thrown; the
	 * streams are closed either way.
	 */
	public static void copyFile(File src, File dest){
		try {
			if (src.exists()) {
				if (!dest.exists())
					dest.createNewFile();
				
				try (FileInputStream fis = new FileInputStream(src); FileOutputStream fos = new FileOutputStream(dest)) {
					FileChannel sourceChannel = fis.getChannel();
					FileChannel destChannel = fos.getChannel();
					// A single transferTo call may copy fewer bytes than the full size, so it goes on
					// from where the last one stopped.
					long size = sourceChannel.size(), done = 0, n;
					while (done < size && (n = sourceChannel.transferTo(done, size - done, destChannel)) > 0)
						done += n;

					sourceChannel.close();
					destChannel.close();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
