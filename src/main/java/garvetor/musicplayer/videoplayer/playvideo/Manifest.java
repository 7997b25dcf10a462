/*
 * Declares the custom C2D_MESSAGE permission name as a string constant for code use.
 */
package garvetor.musicplayer.videoplayer.playvideo;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "garvetor.musicplayer.videoplayer.playvideo.permission.C2D_MESSAGE";
    }
}
