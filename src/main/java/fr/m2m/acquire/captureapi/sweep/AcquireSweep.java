/*
 * Wraps one SalvoSweep and its Rafale as an ISweep. It decides the sweep kind from an integer code
 * and builds one AcquireShot per Tir of every Sequence in the Rafale. Everything is built in the
 * constructor through init, which creates the matching typed view and then the shots with their
 * angles. Each as* method returns its typed view only when it matches the stored type, otherwise
 * null.
 */
package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.capturemodel.SalvoSweep;
import fr.m2m.capture.review.sweep.ESweepType;
import fr.m2m.capture.review.sweep.ICompoundSweep;
import fr.m2m.capture.review.sweep.ICustomSweep;
import fr.m2m.capture.review.sweep.ILinearSweep;
import fr.m2m.capture.review.sweep.ISectorialSweep;
import fr.m2m.capture.review.sweep.IShot;
import fr.m2m.capture.review.sweep.ISweep;
import fr.m2m.capture.review.transducer.EWaveType;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.configurationdecontrole.Sequence;
import fr.m2m.multi2000.configurationdecontrole.Tir;

import java.util.ArrayList;
import java.util.List;

public class AcquireSweep implements ISweep {
    private final AcquireAcquisition root;
    private final SalvoSweep sweep;
    private final Rafale rafale;
    private final ArrayList<IShot> listShot = new ArrayList<IShot>();
    private AcquireLinearSweep linearSweep;
    private AcquireSectorialSweep sectorialSweep;
    private AcquireCompoundSweep compoundSweep;
    private AcquireCustomSweep customSweep;
    private ESweepType sweepType;

    public AcquireSweep(AcquireAcquisition root, SalvoSweep sweep, Rafale rafale) {
        this.root = root;
        this.sweep = sweep;
        this.rafale =rafale;
        init();
    }

    /**
     * Not cached: code 0 maps to LW, 1 to SW, and any other code throws, which makes
     * AcquireShot.getRaypath throw as well.
     */
    @Override
    public EWaveType getWaveType() {
        int waveType = sweep.getWaveType();
        if (waveType == 0) {
            return EWaveType.LW;
        }
        if (waveType == 1) {
            return EWaveType.SW;
        }
        throw new RuntimeException("Unsupported wave type : " + waveType);
    }
    @Override
    public List<IShot> getShots() {
        return listShot;
    }

    @Override
    public ESweepType type() {
        return sweepType;
    }

    /**
     * Codes 0, 1, 2 and 3 select sectorial, linear, compound and custom. Only sectorial and
     * compound supply a start angle and step, so linear and custom shots all get angle 0. Any
     * other code leaves sweepType null, so every as* method returns null, yet shots are still
     * created.
     */
    private void init(){
        int type = sweep.getType();
        double initialAngle =0;
        double angleStep =0;
        if (type==1){
            sweepType =ESweepType.LINEAR;
            linearSweep = new AcquireLinearSweep(this, sweep.getLinearSweep());
        }
        if (type==0){
            sweepType = ESweepType.SECTORIAL;
            sectorialSweep = new AcquireSectorialSweep(this, sweep.getSectorialSweep());
            initialAngle=sectorialSweep.getInitialAngle();
            angleStep=sectorialSweep.getAngleStep();
        }
        if (type==3){
            sweepType = ESweepType.CUSTOM;
            customSweep = new AcquireCustomSweep(this, sweep.getCustomSweep());
        }
        if (type==2){
            sweepType = ESweepType.COMPOUND;
            compoundSweep = new AcquireCompoundSweep(this, sweep.getCompoundSweep());
            initialAngle=compoundSweep.getInitialAngle();
            angleStep=compoundSweep.getAngleStep();
        }
        initShots(initialAngle, angleStep);
    }

    /**
     * The angle restarts at initialAngle for each Sequence and grows by angleStep per Tir. For
     * example, a start of 30 and a step of 2 over three Tirs gives 30, 32, 34, then 30 again for
     * the next Sequence. Shots are appended in Sequence order, then Tir order.
     */
    private void initShots(double initialAngle, double angleStep){
        for (int i = 0; i < rafale.getSequencesLength(); i++) {
            Sequence sequence = rafale.getSequences(i);
            double angle = initialAngle;
            for (int j = 0; j < sequence.getTirsLength(); j++) {
                Tir tir = sequence.getTirs(j);
                AcquireShot shot = new AcquireShot(root, this, rafale, tir);
                shot.setAngle(angle);
                angle+=angleStep;
                listShot.add(shot);

            }
        }

    }

    @Override
    public ISectorialSweep asSectorial() {
        if (sweepType == ESweepType.SECTORIAL) {
            return sectorialSweep;
        }
        return null;
    }

    @Override
    public ILinearSweep asLinear() {
        if (sweepType == ESweepType.LINEAR){
            return linearSweep;
        }
        return null;
    }

    @Override
    public ICompoundSweep asCompound() {
        if (sweepType == ESweepType.COMPOUND){
            return compoundSweep;
        }
        return null;
    }

    @Override
    public ICustomSweep asCustom() {
        if (sweepType == ESweepType.CUSTOM){
            return customSweep;
        }
        return null;
    }
}
