// Stand-in for the request envelope's result struct (missing from the tree): the server's error
// code and description, written with the serialization runtime stand-in m.x.b.a.
package com.tencent.map.ama.protocol.sosomap;

import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;

public final class CmdResult extends h_2 {
    public int iErrCode = 0;
    public String strErrDesc = "";

    @Override
    public void readFrom(e_2 in) {
        this.iErrCode = in.e(this.iErrCode, 0, true);
        this.strErrDesc = in.n(1, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.f(this.iErrCode, 0);
        if (this.strErrDesc != null) {
            out.j(this.strErrDesc, 1);
        }
    }

    @Override
    public String className() {
        return "sosomap.CmdResult";
    }
}
