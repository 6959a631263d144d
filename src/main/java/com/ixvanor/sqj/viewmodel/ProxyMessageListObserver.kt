/*
 * Message-list observer that carries a session id; subclasses implement onChanged.
 */
package com.ixvanor.sqj.viewmodel

import androidx.lifecycle.Observer
import com.ixvanor.sqj.push.bean.msg.MessageBean

abstract class ProxyMessageListObserver : Observer<List<MessageBean>>{
    var sessionId : String? = ""
}
