/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvanor.sqj.db.repository

class FriendRepository {
}
