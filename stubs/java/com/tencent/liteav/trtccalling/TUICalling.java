// Stand-in for com.tencent.liteav.trtccalling.TUICalling (TUICalling SDK): the audio/video calling service.
package com.tencent.liteav.trtccalling;

public interface TUICalling {

    enum Type { AUDIO, VIDEO }

    void call(String[] userIDs, Type type);

    void enableFloatWindow(boolean enable);
}
