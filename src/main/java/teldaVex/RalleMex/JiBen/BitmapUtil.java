/*
 * Decodes image files and resources into Bitmaps scaled down to fit a size limit, and writes
 * Bitmaps out as JPEG, WEBP or PNG. Decoding first reads only the image bounds, picks a
 * power-of-two or multiple-of-eight sample factor from them, and then decodes. It doubles that
 * factor each time decoding runs out of memory.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.io.OutputStream;

public class BitmapUtil {
	
	// maxSize 0 uses the shorter screen side, 1 the longer one
	static int computeSampleSize(int srcWidth,int srcHeight,int maxSize) {
		// A negative maxSize turns sampling off entirely.
		if(maxSize<0){
			return 1; //no-sampling
		}
        else {
            // Only 0 and 1 are replaced by a screen dimension; any larger value is taken as a
            // pixel length.
            if(maxSize<=1){
            	DisplayMetrics dm=AppHelper.getResources().getDisplayMetrics();
            	if(maxSize==0){
            		maxSize=Math.min(dm.widthPixels,dm.heightPixels);
            	}
            	else{
            		maxSize=Math.max(dm.widthPixels,dm.heightPixels);
            	}
            }
            int maxArea=maxSize*maxSize;
            return computeSampleSize(srcWidth,srcHeight,maxSize,maxArea);
        }
    }
	
	/**
	 * A bound of -1 is ignored. Example: a 4000x3000 source with maxSide 1000 and maxPixels
	 * 1000000 gives lowerBound ceil(sqrt(12)) = 4 and upperBound min(4, 3) = 3, so initSize is 4.
	 */
	static int computeSampleSize(int srcWidth,int srcHeight,int maxSide,int maxPixels) {
        int initSize;
        int roundedSize;
        if(maxPixels==-1 && maxSide==-1){
        	return 1; //no-sampling
        }
        
        double w=(double)srcWidth;
        double h=(double)srcHeight;

        // Smallest factor that brings the sampled area down to maxPixels.
        int lowerBound = (maxPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxPixels));
        
        int upperBound = (maxSide == -1) ? 128 :
                (int) Math.min(
                		Math.floor(w / maxSide),
                		Math.floor(h / maxSide)
                );
        
        if(maxPixels!=-1){
        	if(maxSide!=-1){
        		initSize=Math.max(lowerBound, upperBound);
        	}
        	else{
        		initSize=lowerBound;
        	}
        }
        else{
        	initSize=upperBound;
        }
        
        // Factors up to 8 round up to a power of two (5 becomes 8), and larger ones round up to a
        // multiple of 8 (10 becomes 16). An initSize of 0, which happens when the image is smaller
        // than maxSide, yields 1.
        if(initSize<=8){
        	roundedSize=1;
        	while(roundedSize<initSize){
        		roundedSize<<=1;
        	}
        }
        else{
        	roundedSize=(initSize+7)/8*8;
        }
        
        return roundedSize;
    }
	
	/**
	 * With a negative maxSize the file is decoded at full size. Returns null if the bounds cannot
	 * be read, if every attempt runs out of memory, or if the computed factor is already 32 or
	 * more, because the loop then never runs.
	 */
	public static Bitmap decodeFile(String pathName,int maxSize) {
		Bitmap bmpResult = null;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inSampleSize = 1;
		if (maxSize >= 0) {
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(pathName, o);
			// Zero or negative bounds mean BitmapFactory could not read the file as an image.
			if (o.mCancel || o.outWidth <= 0 || o.outHeight <= 0) {
				return null;
			}
			o.inSampleSize = computeSampleSize(o.outWidth, o.outHeight,maxSize);
			o.inJustDecodeBounds = false;
		}
		// Retries with the factor doubled, so a start of 8 tries 8 and then 16 before stopping at
		// 32.
		while (o.inSampleSize > 0 && o.inSampleSize < 32) {
			try {
				bmpResult = BitmapFactory.decodeFile(pathName, o);
				break;
			}
			catch (OutOfMemoryError e) {
				o.inSampleSize <<= 1;
			}
		}
		return bmpResult;
	}
	
	/**
	 * Same flow as decodeFile, applied to a resource of the app's Resources.
	 */
	public static Bitmap decodeResource(int resId,int maxSize) {
		Bitmap bmpResult = null;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inSampleSize = 1;
		if (maxSize >= 0) {
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(AppHelper.getResources(),resId,o);
			if (o.mCancel || o.outWidth <= 0 || o.outHeight <= 0) {
				return null;
			}
			o.inSampleSize = computeSampleSize(o.outWidth, o.outHeight,maxSize);
			o.inJustDecodeBounds = false;
		}
		while (o.inSampleSize > 0 && o.inSampleSize < 32) {
			try {
				bmpResult = BitmapFactory.decodeResource(AppHelper.getResources(),resId,o);
				break;
			}
			catch (OutOfMemoryError e) {
				o.inSampleSize <<= 1;
			}
		}
		return bmpResult;
	}
	
	/**
	 * format takes an ImageFormat code, and any other value falls back to PNG. quality is clamped
	 * to 0..100. Returns the result of Bitmap.compress.
	 */
	public static boolean compressBitmap(Bitmap bmp,int format,int quality,OutputStream outStm){
		Bitmap.CompressFormat cf;
		switch (format) {
		case ImageFormat.JPEG:
			cf=Bitmap.CompressFormat.JPEG;
			break;
		case ImageFormat.WEBP:
			cf=Bitmap.CompressFormat.WEBP;
			break;
		default:
			cf=Bitmap.CompressFormat.PNG;
			break;
		}
		return bmp.compress(cf, Math.max(0,Math.min(100, quality)), outStm);
	}
}
