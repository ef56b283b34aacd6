package imagedecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.facebook.infer.annotation.Nullsafe;

import java.io.FileDescriptor;

import javax.annotation.Nullable;

/**
 * A region decoder is an object to decode a specific region from a large image.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
 public interface RegionDecoder {
    /**
     * Nested marker type with no methods; removeListener takes this type while addListener takes
     * BaseListener.
     */
    interface Listener {
    }

    void addListener(BaseListener listener);

    void removeListener(Listener listener);

    /**
     * The result may be null, and callers may pass null for both the region and the decode
     * options.
     */
    @Nullable
    Bitmap decodeRegion(
            FileDescriptor fileDescriptor,
            @Nullable Rect rect,
            @Nullable BitmapFactory.Options options);
}
