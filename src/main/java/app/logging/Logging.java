/*
 * Fans each logging call out to every LogTree in the shared trees array through the
 * TreeBroadcaster singleton. The array starts empty, so broadcasting does nothing until trees is
 * replaced with a populated array.
 */
package app.logging;

import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Arrays;

/** 简洁日志服务。 */
public final class Logging {
    public static final TreeBroadcaster broadcaster = new TreeBroadcaster();
    public static volatile LogTree[] trees;

    static {
        new ArrayList<>();
        trees = new LogTree[0];
    }

    public abstract static class LogTree {
        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void getRichMessage(String message, Object... args);

        public abstract void log(String message, Object... args);
    }

    public static final class TreeBroadcaster extends LogTree {

        @Override
        public final void getRichMessage(String s, Object... objects) {
            NullChecks.parameterNotNull(objects, "args");
            int i = 0;
            // The volatile field is read once into a local, so the loop's array and length stay
            // consistent even if another thread swaps trees mid-iteration.
            LogTree[] localTrees = trees;
            int length = localTrees.length;
            while (i < length) {
                // Each tree gets its own copy of args, so a tree that overwrites array slots
                // cannot change what the next tree receives.
                localTrees[i].getRichMessage(s, Arrays.copyOf(objects, objects.length));
                i++;
            }
        }

        @Override
        public final void log(String s, Object... objects) {
            NullChecks.parameterNotNull(objects, "args");
            int i = 0;
            LogTree[] localTrees = trees;
            int length = localTrees.length;
            while (i < length) {
                // The same per-tree copy applies here.
                localTrees[i].log(s, Arrays.copyOf(objects, objects.length));
                i++;
            }
        }
    }
}
