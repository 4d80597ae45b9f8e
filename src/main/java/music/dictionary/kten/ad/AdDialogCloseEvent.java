/*
 * Empty marker event that AdManager posts when an interactive ad is not loaded.
 */
package music.dictionary.kten.ad;

public class AdDialogCloseEvent {
}
