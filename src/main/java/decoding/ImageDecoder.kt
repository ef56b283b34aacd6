/*
 * A fun interface, so a lambda can serve as a decoder that turns an encoded image into a
 * CloseableImage, or into null.
 */
package decoding

import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

/**
 * Interface for an image decoding algorithm.
 */
fun interface ImageDecoder {
    /**
     * The QualityInfo arrives under the name decodeOptions, and the ImageDecodeOptions under
     * options.
     */
    fun decode(
        encodedImage: EncodedImage,
        length: Int,
        decodeOptions: QualityInfo,
        options: ImageDecodeOptions,
    ): CloseableImage?
}
