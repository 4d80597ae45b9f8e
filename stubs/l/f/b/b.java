// Stand-in for RxHttp's cache mode enum (RxHttp, not served here),
// written from this app's caller (util/HttpInitializer passes REQUEST_NETWORK_FAILED_READ_CACHE).
package l.f.b;

public enum b {
    /** Ask the network; when it cannot be reached, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
