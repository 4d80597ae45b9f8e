/*
 * Response shape with code, msg and a nested obj carrying privContent; the constants name the code
 * values 200, 0 and 1.
 */
package music.dictionary.kten.entity;

public class PolicyModel {
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj{
        public String privContent;
    }

    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
}
