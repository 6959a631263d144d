/*
 * An empty abstract base that extends the AndroidX ViewModel and adds no members.
 */
package com.ixvanor.sqj.viewmodel.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
}
