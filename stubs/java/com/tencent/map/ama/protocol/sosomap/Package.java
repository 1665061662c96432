// Stand-in for the request envelope struct (missing from the tree): command, encoding, header bytes
// and the (deflated) body, written with the serialization runtime stand-in m.x.b.a.
package com.tencent.map.ama.protocol.sosomap;

import m.x.b.a.e_2;
import m.x.b.a.f_2;
import m.x.b.a.h_2;

public final class Package extends h_2 {
    public short shVer = 0;
    public int eCmd = 0;
    public String strSubCmd = "";
    public int iSeqNo = 0;
    public byte cEncodeType = 0;
    public String sAppId = "";
    public String uin = "";
    public byte[] head = null;
    public byte[] busiBuff = null;

    @Override
    public void readFrom(e_2 in) {
        shVer = in.k(shVer, 0, true);
        eCmd = in.e(eCmd, 1, true);
        strSubCmd = in.n(2, false);
        iSeqNo = in.e(iSeqNo, 3, false);
        cEncodeType = in.l(cEncodeType, 4, false);
        sAppId = in.n(5, false);
        uin = in.n(6, false);
        head = in.m(7, false);
        busiBuff = in.m(8, false);
    }

    @Override
    public void writeTo(f_2 out) {
        out.m(shVer, 0);
        out.f(eCmd, 1);
        if (strSubCmd != null) out.j(strSubCmd, 2);
        out.f(iSeqNo, 3);
        out.c(cEncodeType, 4);
        if (sAppId != null) out.j(sAppId, 5);
        if (uin != null) out.j(uin, 6);
        if (head != null) out.l(head, 7);
        if (busiBuff != null) out.l(busiBuff, 8);
    }

    @Override
    public String className() {
        return "sosomap.Package";
    }
}
