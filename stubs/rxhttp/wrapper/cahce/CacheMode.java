// Stand-in for RxHttp's cache mode enum (RxHttp, not served here),
// written from this app's caller (util/HttpInitializer passes REQUEST_NETWORK_FAILED_READ_CACHE).
package rxhttp.wrapper.cahce;

/**
 * Only this mode here; RxHttp's enum also has ONLY_NETWORK and others.
 */
public enum CacheMode {
    /** Ask the network; when it cannot be reached, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
