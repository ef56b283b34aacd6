/*
 * Marker interface with no members, checked under strict Infer nullsafety.
 */
package imagedecoder;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.STRICT)
public interface BaseListener {}
