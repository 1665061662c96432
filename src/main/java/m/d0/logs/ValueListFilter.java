package m.d0.logs;

import com.tencent.gaya.foundation.internal.l_2;
import com.tencent.gaya.framework.tools.Streams;

public final class ValueListFilter extends Streams.ListFilter {
    @Override // com.tencent.gaya.framework.tools.Streams.ListFilter
    public final Object each(Object item) {
        return ((l_2.a_2) item).a;
    }

    public ValueListFilter(l_2.c_2 source) {
    }
}
