/*
 * Empty marker event that AdManager posts on EventBus when an ad flow ends.
 */
package music.dictionary.kten.ad;

public class AdCloseEvent {
}
