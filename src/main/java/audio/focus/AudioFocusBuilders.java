/*
 * Returns a fresh AudioFocusRequest.Builder for the given focus gain type.
 */
package audio.focus;

import android.media.AudioFocusRequest;

public final class AudioFocusBuilders {

    public static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

}
