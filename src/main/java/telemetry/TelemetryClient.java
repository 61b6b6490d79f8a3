/*
 * Client that submits a p_2 request through its base class y2.c_2. It is bound to the API object
 * named ClientTelemetry.API.
 */
package telemetry;

import a3.p_2;
import a3.q_2;
import a3.r_2;

import android.content.Context;

import telemetry.b_2;

import e.s_2;

import s3.g_2;

import z2.k_2;

/**
 * Client for the ClientTelemetry API.
 */
public final class TelemetryClient extends y2.c_2<r_2> implements q_2 {

    /**
     * Builds a descriptor with one feature, l3.d_2.a, flag b false and the request wrapped in s_2.
     * It then submits it through c with code 2.
     */
    public final g_2<Void> d(p_2 request) {

        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new x2.d_2[] {l3.d_2.a};
        builder.b = false;
        builder.a = new s_2(request);

        return c(2, builder.a());
    }

    public TelemetryClient(Context context, r_2 ctx) {
        super(context, API, ctx, y2.c_2.a_2.b);
    }

    public static final y2.a_2<r_2> API = new y2.a_2<>("ClientTelemetry.API", new b_2(), new y2.a_2.f_2());

}
