/*
 * Subclasses the igexin PushService and adds no behaviour of its own.
 */
package com.ixvanor.sqj.push.service

import com.igexin.sdk.PushService

class ImPushService : PushService()
