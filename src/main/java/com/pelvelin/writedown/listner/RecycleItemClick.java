package com.pelvelin.writedown.listner;

/**
 * Handed to StorageAdapter; it declares no members.
 */
public interface RecycleItemClick {
}
