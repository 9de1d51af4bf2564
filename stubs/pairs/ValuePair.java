// Stand-in for AndroidX's Pair: the tag 0 TypedHolder under the name its equals checks.
package pairs;

import app.dispatch.TypedHolder;

public class ValuePair extends TypedHolder<Object> {
    public ValuePair(Object first, Object second) {
        super(0);
        this.first = first;
        this.second = second;
    }
}
