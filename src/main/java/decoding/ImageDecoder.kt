package decoding

import image.DecodeOptions
import image.DecodedImage
import image.EncodedImageSource

import com.facebook.imagepipeline.common.a_2

/**
 * Interface for an image decoding algorithm.
 */
fun interface ImageDecoder {
    /**
     * May return null instead of an image, and callers must handle that.
     */
    fun decode(
        encodedImage: EncodedImageSource,
        length: Int,
        decodeOptions: DecodeOptions,
        options: a_2,
    ): DecodedImage?
}
