// Stand-in for LitePal's model base class (LitePal, not served here), written from this app's
// callers: entity/DataModel and entity/YouxiModel extend it and call none of its members.
package org.litepal.crud;

/**
 * Empty here; LitePal's class holds save, delete and update.
 */
public class LitePalSupport {
}
