/*
 * Maps read state to an integer: READ is 0, UN_READ is 1.
 */
package com.ixvanor.sqj.db.statu

enum class ReadStatus (val value: Int){
    READ(0),
    UN_READ(1);
}
