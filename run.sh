#!/bin/sh
# Starts the app the way the README says: ./run.sh STEPS-FILE
# Builds the app and the host, then runs the host (com.landelix.host.RunHost) inside Robolectric:
# it starts the server stand-in and the app, plays the steps and prints the screen after each.
# The build's output goes to target/run/build.log (shown if it fails); Robolectric's and the app's
# own console output go to target/run/host.log.
set -e
[ $# -eq 1 ] && [ -f "$1" ] || { echo "usage: $0 STEPS-FILE" >&2; exit 2; }
steps=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
cd "$(dirname "$0")"
mkdir -p target/run
{ mvn -q -B -DskipTests test-compile &&
  { [ target/cp.txt -nt pom.xml ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test; }
} >target/run/build.log 2>&1 || { cat target/run/build.log; exit 1; }
opens=""
for p in java.io java.lang java.lang.reflect java.net java.nio java.util java.util.concurrent java.security java.text; do
  opens="$opens --add-opens=java.base/$p=ALL-UNNAMED"
done
exec java $opens -Djava.security.manager=allow -Drobolectric.usePreinstrumentedJars=false -Dtrace.steps="$steps" \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.landelix.host.RunHost 2>target/run/host.log
