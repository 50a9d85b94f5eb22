/*
 * Holds the current value of one input or output in several parallel forms (long, int, double,
 * string, object, boolean) along with its kind, free-form attributes, a shelter ID, a reference
 * element and a last-update time. Callers register listeners, then fire them through the two
 * update methods: one slot for output listeners and a list for input listeners. Some accessors are
 * synchronized, and the long and boolean values sit in atomic holders that callers mutate in
 * place. The copy and clone methods move only part of this state.
 */
package io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import lcelement25.LCElementApi25;

/**
 * Questa classe definisce il valore di un output o di un input
 *
 */
public class InputOutputValue {

        //Valore ttale in formato long
        private AtomicLong longValue = new AtomicLong(0);
        //Valore totale in formato intero
        private int intValue = 0;
        //valore totale in formato double
        private double doubleValue=0;
        //valore totale in formato String
        private String stringValue = "";
        //valore totale in formato oggetto
        private Object objectValue = null;
        //valore totale in formato booleano
        private AtomicBoolean booleanValue = new AtomicBoolean(false);

        /**
         * Stays null until setType or a copy assigns it.
         */
        private InputOutputType type = null;
        private String descriptionType = "";

        //Evento lanciato, quando un output viene scritto
        private InputOutputEventUpdate evtUpdate;

        //Evento lanciato, quando un input viene scritto
        private List<InputOutputEventUpdate> containerEvtInputUpdate = new ArrayList<InputOutputEventUpdate>();

        public String getDescriptionType() {
                return descriptionType;
        }

        public void setDescriptionType(String descriptionType) {
                this.descriptionType = descriptionType;
        }

        public Map<String, String> getAttributes() {
                return attributes;
        }

        public void setAttributes(Map<String, String> attributes) {
                this.attributes = attributes;
        }

        /**
         * Starts as an empty map, but setAttributes swaps in the caller's map, so later changes
         * made through that map are visible here.
         */
        private Map<String, String> attributes = new HashMap<String, String>();

        ///we must populate if it is necessary
        protected long lastUpdate = 0;
        //elemento di riferimento
        protected LCElementApi25 elemntV25 = null;

        //ID del rifugio
        private int myShelterID = 0;

        public int getMyShelterID() {
                return myShelterID;
        }
        public void setMyShelterID(int myShelterID) {
                this.myShelterID = myShelterID;
        }

        public LCElementApi25 getElemntV25() {
                return elemntV25;
        }

        public void setElemntV25(LCElementApi25 elemntV25) {
                this.elemntV25 = elemntV25;
        }

        public synchronized long getLastUpdate() {
                return lastUpdate;
        }

        public synchronized void setLastUpdate(long lastUpdate) {
                this.lastUpdate = lastUpdate;
        }

        /**
         * Overwrites any previously registered output listener; passing null turns output
         * notification off.
         */
        public void AddOutputEventUpdate(InputOutputEventUpdate evt){
                evtUpdate = evt;
        }
        /**
         * Accepts a listener but keeps no reference to it, so it is never notified.
         */
        public void AddEventUpdate(InputOutputEventUpdate evt){
                //nessuna operazione
        }

        /**
         * The list is a plain ArrayList with no duplicate check, so registering the same listener
         * twice makes it fire twice.
         */
        public void AddInputEvetUpdate(InputOutputEventUpdate evt){
                containerEvtInputUpdate.add(evt);
        }

        /**
         * Does nothing when no output listener is registered.
         */
        public void UpdateOutputLetoCrono() {
                if(evtUpdate!=null) evtUpdate.onUpdateInputOutput();
        }

        /**
         * Notifica tutti gli eventi registrati per gli input
         */
        public void UpdateInputLetoCrono() {
                // Listeners run in registration order on the caller's thread; one that throws
                // stops the rest from being notified.
                for(InputOutputEventUpdate evt : containerEvtInputUpdate){
                        evt.onUpdateInputOutput();
                }
        }

        public int getIntValue() {
                return intValue;
        }

        public void setIntValue(int intValue) {
                this.intValue = intValue;
        }

        /**
         * Returns the live holder, so callers read and set the value through it without any lock
         * on this object.
         */
        public AtomicLong getLongValue() {
                return longValue;
        }

        /**
         * Replaces the holder itself; callers that kept the previous holder no longer see changes
         * made here.
         */
        public void setLongValue(AtomicLong longValue) {
                this.longValue = longValue;
        }

        public synchronized double getDoubleValue() {
                return doubleValue;
        }

        public synchronized void setDoubleValue(double doubleValue) {
                this.doubleValue = doubleValue;
        }

        public synchronized String getStringValue() {
                return stringValue;
        }

        public synchronized void setStringValue(String stringValue) {
                this.stringValue = stringValue;
        }

        public synchronized Object getObjectValue() {
                return objectValue;
        }

        public synchronized void setObjectValue(Object objectValue) {
                this.objectValue = objectValue;
        }

        /**
         * Returns the live holder, which callers such as the copy method update in place.
         */
        public AtomicBoolean getBooleanValue() {
                return booleanValue;
        }

        public void setBooleanValue(AtomicBoolean booleanValue) {
                this.booleanValue = booleanValue;
        }

        public InputOutputType getType() {
                return type;
        }

        public void setType(InputOutputType type) {
                this.type = type;
        }

        /**
         * Copies boolean, double, long, object, string and type; the object is shared by
         * reference, and the int value, description, attributes, listeners, shelter ID, element
         * and last-update time keep their own values.
         */
        public void loadValueFromAnotherInputOutputValue(InputOutputValue io1){

                this.getBooleanValue().set(io1.getBooleanValue().get());
                this.setDoubleValue(io1.getDoubleValue());
                this.getLongValue().set(io1.getLongValue().get());
                this.setObjectValue(io1.getObjectValue());
                this.setStringValue(io1.getStringValue());
                this.setType(io1.getType());

        }

        /**
         * Builds a fresh instance instead of calling the superclass clone, so it never throws; new
         * atomic holders keep the copy independent, while the object value stays shared.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
                InputOutputValue newIO = new InputOutputValue();
                newIO.setBooleanValue(new AtomicBoolean(this.getBooleanValue().get()));
                newIO.setDoubleValue(this.getDoubleValue());
                newIO.setLongValue(new AtomicLong(this.getLongValue().get()));
                newIO.setStringValue(this.getStringValue());
                newIO.setType(this.getType());
                newIO.setObjectValue(this.getObjectValue());
                return newIO;
        }

}
