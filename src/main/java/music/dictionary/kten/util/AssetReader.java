/*
 * Reads a whole text file from the app's assets through the application instance and returns its
 * contents as one string.
 */
package music.dictionary.kten.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import music.dictionary.kten.App;

public class AssetReader {
    /**
     * 传入文件名称
     */
    public static String readAssetFile(String filename) {
        InputStreamReader inputReader = null;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // No charset is given, so the bytes are decoded with the platform default.
            inputReader = new InputStreamReader(App.getInstance().getAssets().open(filename));
            BufferedReader bufReader = new BufferedReader(inputReader);

            String line = null;
            // readLine drops line terminators and none are added back, so a file with lines "a"
            // and "b" returns "ab".
            while ((line = bufReader.readLine()) != null) {
                stringBuffer.append(line);
            }
        } catch (Exception e) { e.printStackTrace();
        } finally {
            if (inputReader != null) try { inputReader.close(); } catch (Exception e) { e.printStackTrace(); }
        }
        // On a missing file or a read error the stack trace is printed and whatever was read so
        // far is returned, which is empty if open failed.
        return stringBuffer.toString();
    }

}
