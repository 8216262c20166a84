/*
 * Exposes the emission and reception channel numbers of one Tir as sets, each built from the Tir's
 * channel arrays on first request and then kept for later calls.
 */
package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.capture.review.sweep.IAperture;
import fr.m2m.multi2000.configurationdecontrole.Tir;

import java.util.HashSet;
import java.util.Set;

public class AcquireAperture implements  IAperture{
    public HashSet<Integer> emission;
    public HashSet<Integer> reception;
    private final Tir tir;

    public AcquireAperture(Tir tir) {
        this.tir = tir;
    }

    @Override
    public Set<Integer> getEmmissionChannels() {
        // Built once per instance. Repeated channel numbers in the array collapse to one entry, so
        // the set can be smaller than the array.
        if (emission == null) {
            emission = new HashSet<>();
            int[] voieEmissions = tir.getEmission().getVoieEmissions();
            for (int i = 0; i < voieEmissions.length; i++) {
                emission.add(voieEmissions[i]);
            }
        }
        return emission;
    }

    @Override
    public Set<Integer> getReceptionChannels() {
        if (reception == null) {
            reception = new HashSet<>();
            int[] voieReceptions = tir.getReception().getVoieReceptions();
            for (int i = 0; i < voieReceptions.length; i++) {
                reception.add(voieReceptions[i]);
            }
        }
        return reception;
    }
}
