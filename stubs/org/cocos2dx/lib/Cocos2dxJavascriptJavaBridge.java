// Stand-in for the Cocos2d-x engine's script bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge).
// No engine runs: each script text handed to it is kept in order for a run to read.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives script calls meant for the game's JavaScript.
 */
public class Cocos2dxJavascriptJavaBridge {
    /** Every script text received, oldest first. */
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<>());

    public static int evalString(String script) {
        // The script is only stored, while the engine's bridge evaluates it.
        scripts.add(script);
        return 0;
    }
}
