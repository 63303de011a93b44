/*
 * Builds a CardInfo2 of the HUAWEI_PAY type whose token comes from the adapter's registry through
 * ListenerRegistry.resolve. Variant 1 marks the card available, and every other variant marks it
 * unavailable. Each branch also advances the shared cursor and mark counters on ListenerAdapter.
 * The constructor that takes a model value always selects variant 1.
 */
package util.googlepay;

import com.galtador.tpcsdk.model.OEMPayType;

public final class ResultTask implements com.galtador.tpcsdk.model.k {
    public final int variant;

    public final ListenerRegistry.ListenerAdapter adapter;

    public ResultTask(ListenerRegistry.ListenerAdapter adapter, com.galtador.tpcsdk.model.l result) {
        super();
        variant = 1;
        this.adapter = adapter;
    }

    public ResultTask(ListenerRegistry.ListenerAdapter adapter, int variant) {
        super();
        this.variant = variant;
        this.adapter = adapter;
    }

    @Override
    public final Object getResult() {
        switch(variant) {
            case 0: {
                ListenerRegistry.ListenerAdapter owner = adapter;
                // getClass throws a NullPointerException for a null adapter before any card is
                // built.
                owner.getClass();
                CardInfo2 info = new CardInfo2();
                info.setOemPayType(OEMPayType.HUAWEI_PAY);
                info.setAvailable(Boolean.FALSE);
                info.setToken(ListenerRegistry.resolve(owner.registry));
                ListenerRegistry.ListenerAdapter.cursor = (ListenerRegistry.ListenerAdapter.mark + 115) % 128;
                return info;
            }
            case 1: {
                ListenerRegistry.ListenerAdapter owner = adapter;
                owner.getClass();
                CardInfo2 info = new CardInfo2();
                info.setOemPayType(OEMPayType.HUAWEI_PAY);
                info.setAvailable(Boolean.TRUE);
                info.setToken(ListenerRegistry.resolve(owner.registry));
                int current = ListenerRegistry.ListenerAdapter.cursor;
                int doubled = (current ^ 0x6d | current & 0x6d) << 1;
                int negated = -(~current & 0x6d | current & ~0x6d);
                // The three steps reduce to current + 109; for example, cursor 3 gives next 112
                // and mark 112.
                int next = ((doubled | negated) << 1) - (negated ^ doubled);
                ListenerRegistry.ListenerAdapter.mark = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return info;
            }
            case 2: {
                ListenerRegistry.ListenerAdapter owner = adapter;
                owner.getClass();
                CardInfo2 info = new CardInfo2();
                info.setOemPayType(OEMPayType.HUAWEI_PAY);
                info.setAvailable(Boolean.FALSE);
                info.setToken(ListenerRegistry.resolve(owner.registry));
                // Example: mark 10 gives next 15 and cursor 15.
                int next = ListenerRegistry.ListenerAdapter.mark + 5;
                ListenerRegistry.ListenerAdapter.cursor = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return info;
            }
        }

        ListenerRegistry.ListenerAdapter owner = adapter;
        owner.getClass();
        CardInfo2 info = new CardInfo2();
        info.setOemPayType(OEMPayType.HUAWEI_PAY);
        info.setAvailable(Boolean.FALSE);
        info.setToken(ListenerRegistry.resolve(owner.registry));
        int current = ListenerRegistry.ListenerAdapter.cursor;
        // AND plus OR with 0xe equals current + 14, so next is current + 13; for example, cursor 2
        // gives mark 15.
        int next = (current & 0xe) + (current | 0xe) - 1;
        ListenerRegistry.ListenerAdapter.mark = next % 128;
        if (next % 2 == 0) {
                throw null;
        }
        return info;
}
}
