package music.dictionary.kten;

/**
 * Ids of the views in fragment_test that TestFragment looks up.
 */
public final class ViewIds {
    /**
     * Each constant equals its R.id value, so renaming a layout id breaks compilation here.
     */
    public static final int topBar = R.id.topBar;
    public static final int btnPickImage = R.id.btnPickImage;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideo = R.id.btnPickVideo;
    public static final int btnPickAudio = R.id.btnPickAudio;

    private ViewIds() {
    }
}
