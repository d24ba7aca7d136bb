#!/bin/sh
# Builds the stand-in for NativeObject's native library: build.sh <outdir> writes
# <outdir>/libnative-lib.so from native-lib.c, using the JDK that `javac` belongs to.
set -e
out="$1"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$out/libnative-lib.so" "$(dirname "$0")/native-lib.c"
