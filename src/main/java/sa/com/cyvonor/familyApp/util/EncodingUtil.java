package sa.com.cyvonor.familyApp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class EncodingUtil {

    /**
     * Decodes a Base64 image (PNG, JPEG...) into a Bitmap. Returns null when the bytes are not an
     * image.
     */
    public static Bitmap decodeBitmapFromBase64(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
