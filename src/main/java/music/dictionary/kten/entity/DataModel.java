/*
 * LitePal-backed record with title and image string fields, saved and queried through methods
 * inherited from LitePalSupport.
 */
package music.dictionary.kten.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public String title;
    public String image;
}
