/*
 * Builds one output value and one input value, registers listeners on each, fires their update
 * calls and prints what each listener reads; then copies the output into a fresh value. The output
 * keeps only its latest listener from AddOutputEventUpdate, while the input collects every
 * listener from AddInputEvetUpdate, so one UpdateInputLetoCrono call prints both input lines.
 */
import java.util.HashMap;
import java.util.Map;

import io.InputOutputType;
import io.InputOutputValue;
import lcelement25.LCElementApi25;

/**
 * One short caller of the library: one output and one input, as a controller's code uses them.
 */
public class Example {

        public static void main(String[] args) {
                InputOutputValue output = new InputOutputValue();
                output.setType(InputOutputType.PWM);
                output.setDescriptionType("motor speed");
                Map<String, String> attributes = new HashMap<String, String>();
                attributes.put("pin", "9");
                attributes.put("unit", "percent");
                output.setAttributes(attributes);
                output.setMyShelterID(3);
                output.setElemntV25(new LCElementApi25());
                System.out.println("output " + output.getType() + " (" + output.getDescriptionType() + ") "
                                + output.getAttributes() + " in shelter " + output.getMyShelterID());
                // The listener reads the holder when fired, not when registered, so it prints 75,
                // which is set on the next line before UpdateOutputLetoCrono runs.
                output.AddOutputEventUpdate(() -> System.out.println("output listener: written " + output.getLongValue().get()));
                output.getLongValue().set(75);
                output.UpdateOutputLetoCrono();

                InputOutputValue input = new InputOutputValue();
                input.setType(InputOutputType.DIGIT);
                input.AddInputEvetUpdate(() -> System.out.println("input listener 1: " + input.getBooleanValue().get()));
                input.AddInputEvetUpdate(() -> System.out.println("input listener 2: " + input.getLongValue().get()));
                input.getBooleanValue().set(true);
                input.getLongValue().set(1);
                // Both listeners were added before this call, so it prints listener 1 with true,
                // then listener 2 with 1.
                input.UpdateInputLetoCrono();

                System.out.println("no output listener on the input: UpdateOutputLetoCrono does nothing");
                input.UpdateOutputLetoCrono();

                InputOutputValue copy = new InputOutputValue();
                // The copy then prints PWM and 75, the output's type and long value.
                copy.loadValueFromAnotherInputOutputValue(output);
                System.out.println("loaded: " + copy.getType() + " long " + copy.getLongValue().get());
        }
}
