/*
 * Bean for a config response: a status code and message, a map of string keys to string values,
 * and two int flags, closeAd and vacation, all accessed through plain getters and setters.
 */
package music.dictionary.kten.entity;

import java.util.Map;

public class AdConfigModel {

    private int closeAd;//是否关闭广告
    private int code;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String,String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String,String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    private int vacation;//是否休假

    private String msg;
    /**
     * Null until it is set; keys and values are both strings.
     */
    private Map<String,String> obj;

    /**
     * These constants name the code values 200, 0 and 1 that getCode can be compared against.
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

}
