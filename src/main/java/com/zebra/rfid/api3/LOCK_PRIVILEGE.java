package com.zebra.rfid.api3;

/**
 * What a lock operation does to a memory bank: unlock it, lock it (writes then need the access
 * password), or make either for good.
 */
public enum LOCK_PRIVILEGE {
    LOCK_PRIVILEGE_UNLOCK,
    LOCK_PRIVILEGE_READ_WRITE,
    LOCK_PRIVILEGE_PERMA_LOCK,
    LOCK_PRIVILEGE_PERMA_UNLOCK
}
