/*
 * Stand-in for the outside platform library's EnumItem, which no registry serves: only the
 * members this project's enums implement.
 */
package com.kotelmems.platform.enumerable;

public interface EnumItem {

    String getType();

    String getCode();

    String getName();

    String getNameI18N();

    int getIndex();

    String getNextType();
}
