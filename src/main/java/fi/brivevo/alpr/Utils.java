/*
 * Static helpers for assets, files and JSON. Assets and strings are copied into app-private files
 * named by random UUIDs, or read fully into strings, all through one buffered stream copy.
 * Rectangles convert between JSON objects with x, y, width and height and Android Rect or RectF.
 * Other helpers set values at dotted JSON paths, map JSON arrays into lists, and read optional
 * keys as null. Checked failures are mostly rethrown as RuntimeException, while close and the
 * OrNull getters swallow errors.
 */
package fi.brivevo.alpr;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utils {
	
	/**
	 * Copies an asset to a file.
	 * 
	 * @param ctx The context is used for copying the asset and getting the file path. The caller
	 *            must remember to delete the file when it is no longer needed.
	 * @param asset The name of the asset to copy.
	 */
	public static File copyAssetToFile(Context ctx, String asset) {
		// A random UUID name keeps repeated copies of the same asset from overwriting each other.
		String fileToken = UUID.randomUUID().toString();
		OutputStream os = null;
		
		try {
			os = ctx.openFileOutput(fileToken, Context.MODE_PRIVATE);
			copyAssetToStream(ctx, asset, os);
			
			// Closing inside the try lets a failed close surface as an exception; the finally
			// close covers earlier failures.
			os.close();
			
		} catch (Throwable t) {
			throw new RuntimeException(t);
		} finally {
			close(os);
		}
		
		return ctx.getFileStreamPath(fileToken);
	}
	
	public static String readAssetAsString(Context ctx, String asset) {
		ByteArrayOutputStream os = null;
		
		try {
			os = new ByteArrayOutputStream();
			copyAssetToStream(ctx, asset, os);
			// Bytes are decoded with the platform default charset.
			return os.toString();
		} catch (Throwable t) {
			throw new RuntimeException(t);
		} finally {
			close(os);
		}
	}
	
	public static String readFileAsString(File file) {
		ByteArrayOutputStream os = null;
		BufferedInputStream is = null;

		try {
			is =  new BufferedInputStream(new FileInputStream(file));
			os = new ByteArrayOutputStream();
			copyStream(is, os);
			return os.toString();
		} catch (Throwable t) {
			throw new RuntimeException(t);
		} finally {
			close(os);
			close(is);
		}
	}
	
	public static void copyAssetToStream(Context ctx, String asset, OutputStream os) {
		InputStream is = null;
		
		try {
			is = ctx.getAssets().open(asset);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		try {
			copyStream(is, os);
		} catch (Throwable t) {
			throw new RuntimeException(t);
		} finally {
			close(is);
		}
	}
	
	public static File writeToTempFile(Context ctx, String contents) {
		String fileToken = UUID.randomUUID().toString();
		
		try {
			OutputStream os = ctx.openFileOutput(fileToken, Context.MODE_PRIVATE);
			// getBytes encodes with the platform default charset.
			os.write(contents.getBytes());
			os.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		return ctx.getFileStreamPath(fileToken);
	}
	
	/**
	 * Accepts null and ignores close errors, so cleanup never hides the original exception.
	 */
	private static void close(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable ignore) {}
		}
	}
	
	private static void copyStream(InputStream is, OutputStream os) throws IOException {
		// Copies in 16 KiB chunks until read returns -1, writing only the bytes actually read.
		byte[] buffer = new byte[16 * 1024];
        int read = is.read(buffer);
        
        while (read != -1) {
        	os.write(buffer, 0, read);
            read = is.read(buffer);
        }
	}
	
	public static Rect jsonToRect(JSONObject boundingBox) {
		if (boundingBox == null) {
			return null;
		}
		
		try {
			int x = boundingBox.getInt("x");
			int y = boundingBox.getInt("y");
			
			int width = boundingBox.getInt("width");
			int height = boundingBox.getInt("height");
			
			// x 10, y 20, width 30, height 40 becomes Rect(10, 20, 40, 60).
			return new Rect(x, y, x + width, y + height);
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	public static RectF jsonToRectF(JSONObject boundingBox) {
		if (boundingBox == null) {
			return null;
		}
		
		try {
			double x = boundingBox.getDouble("x");
			double y = boundingBox.getDouble("y");
			
			double width = boundingBox.getDouble("width");
			double height = boundingBox.getDouble("height");
			
			// Doubles are narrowed to float for RectF.
			return new RectF((float) x, (float) y, (float) (x + width), (float) (y + height));
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	/**
	 * Sets a value at a particular path. If the path contains '.' characters, then the path is
	 * split into segments on these characters. JSONObjects may be added along the way if necessary.
	 * The value at the final segment is set to the provided value.
	 * 
	 * @param json The root json object where the value is added.
	 */
	public static <T> void setValue(JSONObject json, String path, T value) {
		try {
			// For "a.b.c" objects a and b are created if missing and c is set on b; a path without
			// dots sets the key on the root, and an existing non-object segment makes
			// getJSONObject throw.
			String[] segments = path.split("\\.");
			JSONObject currentNode = json;
			
			for (int i = 0; i < segments.length - 1; ++i) {
				if (currentNode.has(segments[i])) {
					currentNode = currentNode.getJSONObject(segments[i]);
				} else {
					JSONObject child = new JSONObject();
					currentNode.put(segments[i], child);
					
					currentNode = child;
				}
			}
			
			String lastSegment = segments[segments.length - 1];
			
			currentNode.put(lastSegment, value);
			
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	public static JSONObject rectToJson(Rect rect) {
		try {
			JSONObject json = new JSONObject();
			
			json.put("x", rect.left);
			json.put("y", rect.top);
			// Reverses jsonToRect: Rect(10, 20, 40, 60) gives x 10, y 20, width 30, height 40.
			json.put("width", rect.width());
			json.put("height", rect.height());
			
			return json;
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	public static JSONObject rectToJson(RectF rect) {
		try {
			JSONObject json = new JSONObject();
			
			json.put("x", rect.left);
			json.put("y", rect.top);
			json.put("width", rect.width());
			json.put("height", rect.height());
			
			return json;
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	/**
	 * Keeps array order; a non-object element or a mapper failure aborts the whole list with a
	 * RuntimeException.
	 */
	public static <T> List<T> jsonArrayToObjects(JSONArray array, JsonMapper<T> mapper) {
		try {
			ArrayList<T> objects = new ArrayList<T>();
			
			for (int i = 0; i < array.length(); ++i) {
				JSONObject item = array.getJSONObject(i);
				T obj = mapper.map(item);
				objects.add(obj);
			}
			
			return objects;
		} catch (Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	public static String getStringOrNull(JSONObject json, String key) {
		String result = null;
		
		// A missing key or a failed conversion both give null.
		try {
			if (json.has(key)) {
				result = json.getString(key);
			}
		} catch (Throwable t) {}
		
		return result;
	}
	
	public static Double getDoubleOrNull(JSONObject json, String key) {
		Double result = null;
		
		try {
			if (json.has(key)) {
				result = json.getDouble(key);
			}
		} catch (Throwable t) {}
		
		return result;
	}
	
	public static File getFileOrNull(JSONObject json, String key) {
		File file = null;
		
		try {
			if (json.has(key)) {
				// The path is taken as stored and not checked for existence.
				file = new File(json.getString(key));
			}
		} catch (Throwable t) {}
		
		return file;
	}
}
