/*
 * LitePal-backed record with nine public String fields, all stored as text, that is saved and
 * queried through LitePalSupport.
 */
package music.dictionary.kten.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String biaoqian;
    public String type;
    public String renqi;
    public String sysId;
    public String score;
    public String huamian;
    public String image;
    public String yunyingshang;
    public String title;
}
