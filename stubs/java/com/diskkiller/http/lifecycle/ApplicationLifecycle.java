// Stand-in for com.diskkiller.http.lifecycle.ApplicationLifecycle (the unserved HTTP library): a lifecycle
// that is never destroyed, for requests made outside a screen.
package com.diskkiller.http.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ApplicationLifecycle implements LifecycleOwner {

    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
