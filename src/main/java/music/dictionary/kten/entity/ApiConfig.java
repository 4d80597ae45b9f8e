package music.dictionary.kten.entity;

/**
 * @description 接口
 */
public class ApiConfig {
    /**
     * Base URL that the relative paths below are appended to. The scheme is plain HTTP. Set the
     * Java system property api.baseUrl to point it elsewhere (e.g. stubs/server/SettingsServer).
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String getPolicy="api/getPolicy";//获取隐私包
    public static final String queryConfigByKey = "api/queryConfigByKey"; //获取接口

}
