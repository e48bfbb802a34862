// Stand-in for the Cocos2d-x Lua-Java bridge: there is no Lua VM here, so a call is logged, not run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + "(" + value + ")");
        // This stub always returns 0, whereas the engine's bridge returns the Lua call's own
        // result.
        return 0;
    }
}
