// Stand-in for an unidentified library's static switch g.c.a.a.a(boolean), written from this app's
// only caller: App.onCreate calls g.c.a.a.a(true). It keeps the flag.
package g.c.a;

public final class a {

    private static boolean flag;

    private a() {
    }

    public static void a(boolean value) {
        flag = value;
    }
}
